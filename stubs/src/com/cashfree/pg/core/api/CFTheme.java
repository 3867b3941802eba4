// Stand-in for the Cashfree SDK's com.cashfree.pg.core.api.CFTheme (SDK not served): the checkout
// screen's colours as "#RRGGBB" strings.
package com.cashfree.pg.core.api;

public final class CFTheme {
    private final String navigationBarBackgroundColor;
    private final String primaryTextColor;
    private final String buttonBackgroundColor;

    public CFTheme() {
        this("#6A3FD3", "#11385B", "#6A3FD3");
    }

    public CFTheme(String navigationBarBackgroundColor, String primaryTextColor, String buttonBackgroundColor) {
        this.navigationBarBackgroundColor = navigationBarBackgroundColor;
        this.primaryTextColor = primaryTextColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public String getNavigationBarBackgroundColor() {
        return navigationBarBackgroundColor;
    }

    public String getPrimaryTextColor() {
        return primaryTextColor;
    }

    public String getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }
}
