package app.checkout.view;

/**
 * The tag of a bank card in the net banking grid and of the pay button once a bank is chosen:
 * the bank's numeric code, its icon URL and its name.
 */
public final class NetBankingTag {
    public final int code;
    public final String imageUrl;
    public final String name;

    public NetBankingTag(int code, String imageUrl, String name) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
