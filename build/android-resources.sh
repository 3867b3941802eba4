#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aars into class-path entries (their classes.jar
# unzipped into the class output) and hands their res/ to Debian's aapt2, which makes R for the app
# and each library package, and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"
# The sources that compile: src/main/java less the files that build/excluded.txt names.
rm -rf "$T/build-src" && mkdir -p "$T/build-src"
# The stand-ins in stubs/src join them the same way.
top=$PWD
for root in src/main/java stubs/src; do
    [ -d "$root" ] || continue
    (cd "$root" && find . -type f) | sed 's#^\./##' | sort > "$T/all-sources.txt"
    sed -n "s#^$root/\\([^:]*\\):.*#\\1#p" build/excluded.txt | sort > "$T/excluded-sources.txt"
    (cd "$root" && comm -23 "$top/$T/all-sources.txt" "$top/$T/excluded-sources.txt" | xargs -r cp --parents -t "$top/$T/build-src")
done
res_args=()
packages=()
rm -rf "$T/flat" && mkdir -p "$T/flat"
# The AARs' assets (and the app's own) go into one folder for aapt2's -A.
rm -rf "$T/assets" && mkdir -p "$T/assets"
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    out="$T/classes"
    # Robolectric's own AARs (androidx.test) belong to the tests only.
    case "$name" in monitor-*|core-1.*[0-9]-alpha*|runner-*) out="$T/test-classes" ;; esac
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
        done
    fi
    [ "$out" = "$T/classes" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
        res_args+=(-R "$T/flat/$name.zip")
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/assets/"
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
assets=()
[ -n "$(ls -A "$T/assets")" ] && assets=(-A "$T/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
# The app's res last: a later -R overrides an earlier one.
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    --java "$T/generated-sources/r" --extra-packages "$extra" --auto-add-overlay \
    "${res_args[@]}" -R "$T/flat/app.zip" "${assets[@]}"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.rendanix.games
EOF
