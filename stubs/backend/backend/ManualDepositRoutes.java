/*
 * Stand-in for the backend's manual deposits (see BackendServer): the bank, UPI-QR and crypto
 * gateways with the account to pay into (listed by GET /app/list-psps after MoneyRoutes' own), their
 * QR images, and POST /app/txns/init with a UTR: a reference not used before is kept as an
 * in-progress deposit (HistoryRoutes, status "1") for the back office to confirm; a reused one is
 * refused. Other /app/txns/init requests (hosted payments) go to the handler registered before this one.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ManualDepositRoutes {
    private ManualDepositRoutes() {
    }

    /** The manual gateways, each with the one account (bank, UPI id, crypto wallet) to pay into. */
    public static List<Object> gateways(BackendServer b) {
        return List.of(
                gateway("3", "Bank transfer", "manual", map("bankName", "State Bank", "accountNumber", "001122334455",
                        "ifscCode", "SBIN0001234", "accountHolderName", "Rendanix Games")),
                // A UPI payee's id (VPA) comes in accountHolderName, where both deposit screens read it.
                gateway("4", "UPI QR", "manual-upi-scan", map("accountHolderName", "rendanix@upi", "qrCode", b.baseUrl() + "qr/upi.png")),
                gateway("5", "USDT", "manual-crypto", map("bankName", "USDT", "ifscCode", "TRC20",
                        "accountNumber", "TXa1b2c3d4e5f6g7h8", "qrCode", b.baseUrl() + "qr/usdt.png", "rate", 83.5)));
    }

    private static Object gateway(String id, String name, String code, Map<String, Object> bank) {
        return map("id", id, "name", name, "code", code, "pgCode", code, "isEnabled", true, "default", false,
                "minAllowedAmount", "100", "maxAllowedAmount", "20000", "pspRank", id, "bank", List.of(bank));
    }

    static void register(BackendServer b) {
        b.route("GET /qr/{file}", r -> {
            java.awt.image.BufferedImage qr = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(qr, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return ok(png.toByteArray());
        });
        Set<String> usedReferences = ConcurrentHashMap.newKeySet();
        BackendServer.Handler hosted = b.handler("POST /app/txns/init");
        b.route("POST /app/txns/init", r -> {
            if (r.str("utr") == null && hosted != null) {
                return hosted.handle(r);
            }
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            String utr = r.str("utr") == null ? "" : r.str("utr");
            double amount = r.body.get("amount").getAsDouble();
            if (utr.length() < 5 || amount <= 0) {
                return error(400, "Please enter a valid UTR number and amount");
            }
            if (!usedReferences.add(utr)) {
                return error(400, "UTR Number already used");
            }
            com.google.gson.JsonObject args = r.body.getAsJsonObject("args");
            String title = "crypto-manual-dep".equals(r.str("paymentMode"))
                    ? "Crypto deposit " + args.get("paid_amount").getAsString() + " " + args.get("currency").getAsString() + " via " + args.get("network").getAsString()
                    : "Manual deposit " + utr;
            HistoryRoutes.Txn txn = HistoryRoutes.record(user, HistoryRoutes.DEPOSIT, amount, title, "1");
            return ok(map("txnId", txn.id, "status", txn.status));
        });
    }
}
