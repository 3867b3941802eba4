// Stand-in for the Cashfree SDK's payment option (SDK not served): a bank or provider shown in the
// checkout, with its display name, its code (used for the icon URL and the payment request) and
// its numeric id.
package models;

public final class BankOption {

    public final String name;
    public final String code;
    public final int id;

    public BankOption(String name, String code, int id) {
        this.name = name;
        this.code = code;
        this.id = id;
    }
}
