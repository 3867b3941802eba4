/*
 * Stand-in for the backend's KYC endpoints (see BackendServer): the documents a player sent, each
 * waiting for review (idApprovalStatus 0) until the review approves (1) or rejects (-1) it, and the
 * upload of a document photo, served back from GET /media/{name}.
 */
package backend;

import static backend.BackendServer.error;
import static backend.BackendServer.map;
import static backend.BackendServer.ok;

import java.util.Arrays;
import java.util.Map;

final class KycRoutes {
    /** The document sides the app sends as idType. */
    static final java.util.List<String> ID_TYPES = Arrays.asList("aadhaar-front", "aadhaar-back", "pan-card-front");

    static void register(BackendServer b) {
        b.route("GET /app/kyc", r -> b.signedIn(r) == null ? error(401, "Session expired, please log in again")
                : ok(map("id", String.valueOf(b.signedIn(r).id), "kyc", b.signedIn(r).kycDocs)));
        b.route("POST /app/kyc", r -> upload(b, r));
    }

    /** A new photo of a side replaces the one sent before, unless that one was approved. */
    private static BackendServer.Reply upload(BackendServer b, BackendServer.Request r) {
        BackendServer.User user = b.signedIn(r);
        Map<String, byte[]> parts = r.parts();
        String idType = parts.containsKey("idType") ? new String(parts.get("idType")) : null;
        if (user == null) {
            return error(401, "Session expired, please log in again");
        }
        if (!ID_TYPES.contains(idType) || !ProfileRoutes.isImage(parts.get("idFile"))) {
            return error(400, "A document photo and its type are required");
        }
        if (user.kycDocs.stream().anyMatch(d -> idType.equals(d.get("idType")) && Integer.valueOf(1).equals(d.get("idApprovalStatus")))) {
            return error(400, "kyc_already_exists");
        }
        String name = "kyc-" + user.id + "-" + idType + "-" + System.nanoTime() + ".jpg";
        b.media.put(name, parts.get("idFile"));
        user.kycDocs.removeIf(d -> idType.equals(d.get("idType")));
        user.kycDocs.add(map("id", user.kycDocs.size() + 1, "idType", idType, "idFileURL", b.baseUrl() + "media/" + name,
                "idApprovalStatus", 0, "idDescription", idType));
        return ok(map("status", "ok"));
    }
}
