// Stand-in for Play Core's asset pack info (Play Core is not served).
package packs;

public final class PackInfo {

    public final String name;
    public final long version;

    public PackInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
