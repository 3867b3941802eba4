/*
 * Stand-in for the backend's money endpoints (see BackendServer): the deposit gateways, the
 * signed-in user's verified phone numbers, bank accounts (User.banks: linked, listed, switched on or off) and withdrawals,
 * which take the amount off the winnings (User.cash) and are kept as PENDING withdrawal
 * transactions (HistoryRoutes) until cancelled, which gives the amount back.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.List;
import java.util.Map;

public final class MoneyRoutes {
    /** The deposit gateways that GET /app/list-psps offers. */
    public static final List<Object> GATEWAYS = List.of(
            map("id", "1", "name", "Pay online", "code", "hosted", "pgCode", "hosted", "isEnabled", true, "default", true,
                    "minAllowedAmount", "50", "maxAllowedAmount", "50000", "pspRank", "1", "pgBonus", 5),
            map("id", "2", "name", "UPI transfer", "code", "manual-upi", "pgCode", "manual-upi", "isEnabled", true, "default", false,
                    "minAllowedAmount", "100", "maxAllowedAmount", "20000", "pspRank", "2"));

    private MoneyRoutes() {
    }

    /** Links a bank account to the user (as POST /app/payments does) and returns it. */
    public static Map<String, Object> addBank(BackendServer.User user, String holder, String number, String ifsc) {
        Map<String, Object> bank = map("id", 100 + user.banks.size(), "paymentMethod", "bank-in", "accountHolderName", holder,
                "accountNumber", number, "ifsc", ifsc, "bankName", "Bank " + ifsc.substring(0, Math.min(4, ifsc.length())), "isEnabled", 1);
        user.banks.add(bank);
        return bank;
    }

    static void register(BackendServer b) {
        b.route("GET /app/list-psps", r -> b.signedIn(r) == null ? error(401, "Session expired, please log in again")
                : ok(java.util.stream.Stream.concat(GATEWAYS.stream(), ManualDepositRoutes.gateways(b).stream()).toList()));
        // The account's phone number was verified by the OTP of its sign-up or login.
        b.route("GET /app/profile/list-phone-numbers", r -> {
            BackendServer.User user = b.signedIn(r);
            return user == null ? error(401, "Session expired, please log in again")
                    : ok(user.phone == null ? List.of() : List.of(map("phone_number", user.phone, "is_verified", 1)));
        });
        b.route("GET /app/payments", r -> {
            BackendServer.User user = b.signedIn(r);
            return user == null ? error(401, "Session expired, please log in again") : ok(user.banks);
        });
        b.route("POST /app/payments", r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            String number = r.str("accountNumber") != null ? r.str("accountNumber") : r.str("pixKey");
            String ifsc = r.str("ifsc") != null ? r.str("ifsc") : r.str("pixKeyType");
            if (number == null || number.isEmpty() || ifsc == null || ifsc.isEmpty()) {
                return error(400, "Account number and IFSC (or PIX key and type) are required");
            }
            Map<String, Object> bank = addBank(user, r.str("accountHolderName") == null ? "" : r.str("accountHolderName"), number, ifsc);
            return ok(map("id", bank.get("id"), "bankId", bank.get("id"), "status", "success"));
        });
        b.route("POST /app/payments/toggle", r -> {
            BackendServer.User user = b.signedIn(r);
            Map<String, Object> bank = user == null ? null : bank(user, r.body.get("payment_method_id").getAsInt());
            if (bank == null) {
                return user == null ? error(401, "Session expired, please log in again") : error(404, "No such bank account");
            }
            bank.put("isEnabled", r.body.get("is_enabled").getAsInt());
            return ok(map("status", "success"));
        });
        b.route("POST /app/withdrawals", r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            double amount = r.body.get("amount").getAsDouble();
            Map<String, Object> bank = bank(user, r.body.get("payment_method_id").getAsInt());
            if (bank == null || !Integer.valueOf(1).equals(bank.get("isEnabled"))) {
                return error(400, "Please select an active bank account");
            }
            if (amount <= 0 || amount > user.cash) {
                return error(400, "Insufficient winnings for this withdrawal");
            }
            user.cash -= amount;
            HistoryRoutes.Txn txn = HistoryRoutes.record(user, HistoryRoutes.WITHDRAWAL, amount, "Withdrawal", "PENDING");
            return ok(map("currentBalance", map("txnId", txn.id)));
        });
        b.route("POST /app/withdrawals/cancel", r -> {
            BackendServer.User user = b.signedIn(r);
            if (user == null) {
                return error(401, "Session expired, please log in again");
            }
            int id = r.body.get("id").getAsInt();
            for (HistoryRoutes.Txn t : user.txns) {
                if (t.id == id && t.type == HistoryRoutes.WITHDRAWAL && "PENDING".equals(t.status)) {
                    t.status = "CANCELLED";
                    user.cash += t.amount;
                    return ok(map("currentBalance", map("txnId", t.id)));
                }
            }
            return error(400, "This withdrawal can no longer be cancelled");
        });
    }

    private static Map<String, Object> bank(BackendServer.User user, int id) {
        for (Map<String, Object> bank : user.banks) {
            if (bank.get("id").equals(id)) {
                return bank;
            }
        }
        return null;
    }
}
