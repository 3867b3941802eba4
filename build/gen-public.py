#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (and the id items in values/ids.xml) from the resources
defined in src/main/res: each one that app/callbacks/*Ids.java (and the other id classes) names is
pinned to the number the code reads, so aapt2 gives R those numbers. Run it after adding resources:
    python3 build/gen-public.py
"""
import glob, os, re

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
TYPES = {0x01: 'anim', 0x02: 'animator', 0x03: 'array', 0x04: 'attr', 0x05: 'bool', 0x06: 'color',
         0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0b: 'integer', 0x0c: 'interpolator',
         0x0d: 'layout', 0x0e: 'menu', 0x0f: 'mipmap', 0x10: 'plurals', 0x11: 'raw', 0x12: 'string',
         0x13: 'style', 0x14: 'xml'}
numbers = {}
# The app's own id classes first: where a name stands in two, the first one wins.
for f in sorted(glob.glob('src/main/java/app/callbacks/*.java')) + ['src/main/java/drawables/DrawableIds.java']:
    for m in re.finditer(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
        value = int(m.group(2), 0)
        if value >> 24 == 0x7f and (value >> 16) & 0xff in TYPES:
            numbers.setdefault((TYPES[(value >> 16) & 0xff], m.group(1)), value)
# CustomViewAttrs gives attrs as styleable arrays: X_name = i reads attr name at X[i].
attrs = open('src/main/java/app/callbacks/CustomViewAttrs.java').read()
for group, values in re.findall(r'int\[\]\s+(\w+)\s*=\s*(?:new int\[\])?\{([^}]*)\}', attrs):
    values = [int(v) for v in re.findall(r'\d+', values)]
    for name, index in re.findall(r'int\s+' + group + r'_(\w+)(?:\s*=\s*(\d+))?\s*;', attrs):
        numbers.setdefault(('attr', name), values[int(index or 0)])

defined = set()
ids = set()
for path in glob.glob('src/main/res/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.splitext(os.path.basename(path))[0].split('.')[0]
    text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
    if folder == 'values':
        if os.path.basename(path) in ('public.xml', 'ids.xml'):
            continue
        for tag, n in re.findall(r'<(string|color|dimen|style|bool|integer|string-array|integer-array|array|plurals|attr|declare-styleable)\s+name="([^"]+)"', text):
            kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
            if kind:
                defined.add((kind, n.replace('.', '_')))
        for n in re.findall(r'<attr\s+(?:format="[^"]*"\s+)?name="([^":]+)"', text):
            defined.add(('attr', n))
    else:
        defined.add((folder, name))
    ids.update(re.findall(r'"@\+id/([^"]+)"', text))
for n in ids:
    defined.add(('id', n))

styles = {}
for path in glob.glob('src/main/res/values*/*.xml'):
    for n in re.findall(r'<style\s+name="([^"]+)"', open(path).read()):
        styles[n.replace('.', '_')] = n
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/gen-public.py: the numbers the code reads from app/callbacks/*Ids.java. -->', '<resources>']
for (kind, name) in sorted(defined, key=lambda k: numbers.get(k, 0)):
    if (kind, name) in numbers:
        real = styles.get(name, name) if kind == 'style' else name
        lines.append(f'    <public type="{kind}" name="{real}" id="0x{numbers[(kind, name)]:08x}" />')
lines.append('</resources>')
open('src/main/res/values/public.xml', 'w').write('\n'.join(lines) + '\n')
id_lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
id_lines += [f'    <item type="id" name="{n}" />' for n in sorted(ids) if ('id', n) in numbers]
id_lines.append('</resources>')
open('src/main/res/values/ids.xml', 'w').write('\n'.join(id_lines) + '\n')
print(f'{len(lines) - 4} resources pinned, {len(id_lines) - 3} ids')
