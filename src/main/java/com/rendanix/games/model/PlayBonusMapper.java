/*
 * Turns list DTOs into display rows. The status text is normalised to a constant first, the action
 * label is chosen from that constant, amounts become whole-number strings, and ISO timestamps
 * become plain dates. All state is static; the two date formats are created once and shared.
 */
package com.rendanix.games.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PlayBonusMapper {

    /**
     * Formats using the JVM default time zone. A UTC instant late in the day can therefore display
     * as the next or previous calendar date on a device in another zone.
     */
    private static final SimpleDateFormat DISPLAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat API_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    static {
        // 'Z' is a quoted literal in the pattern, so the parser reads no zone from the text.
        // Setting UTC here makes it treat the clock time as UTC.
        API_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Expects an already mapped status. ACTIVE gives "Forfeit" and QUEUED with canActivate gives
     * "Activate"; every other status, or QUEUED without canActivate, gives null.
     */
    private static String actionLabelFor(String status, boolean canActivate) {
        if (PlayBonusItem.STATUS_ACTIVE.equals(status))  return "Forfeit";
        if (PlayBonusItem.STATUS_QUEUED.equals(status) && canActivate) return "Activate";
        return null;
    }

    /**
     * The long cast truncates toward zero: 149.99 becomes "R$149", and -0.7 becomes "R$0".
     */
    public static String formatAmount(double amount) {
        return "R$" + (long) amount;
    }

    /**
     * Null yields "-" and text that fails to parse is returned unchanged. A timestamp with
     * milliseconds, such as ...:00.123Z, fails at the literal 'Z' and is returned raw.
     */
    public static String formatDate(String isoDate) {
        if (isoDate == null) return "-";
        try {
            return DISPLAY_FORMAT.format(API_FORMAT.parse(isoDate));
        } catch (ParseException e) {
            return isoDate;
        }
    }

    /**
     * dto must be non-null. The status is mapped before the label because actionLabelFor compares
     * against the normalised constant, not the raw API text.
     */
    public static PlayBonusItem map(PlayBonusListItem dto) {
        String mappedStatus = mapStatus(dto.getStatus());
        String actionLabel = actionLabelFor(mappedStatus, dto.isCanActivate());
        return new PlayBonusItem(
                String.valueOf(dto.getBonusId()),
                dto.getName(),
                mappedStatus,
                dto.getProgressPct(),
                formatAmount(dto.getReleasedAmount()),
                formatAmount(dto.getCurrentAmount()),
                formatDate(dto.getExpireAt()),
                actionLabel
        );
    }

    /**
     * A null input gives an empty list. A null element inside the list would make map throw.
     */
    public static List<PlayBonusItem> mapList(List<PlayBonusListItem> dtos) {
        List<PlayBonusItem> out = new ArrayList<>();
        if (dtos != null) {
            for (PlayBonusListItem dto : dtos) {
                out.add(map(dto));
            }
        }
        return out;
    }

    /**
     * Matching ignores case, so "Active" becomes ACTIVE. A null status, "cancelled" and any
     * unrecognised string all fall through to CANCELLED.
     */
    private static String mapStatus(String apiStatus) {
        if (apiStatus == null) return PlayBonusItem.STATUS_CANCELLED;
        switch (apiStatus.toLowerCase(Locale.US)) {
            case "active":   return PlayBonusItem.STATUS_ACTIVE;
            case "queued":   return PlayBonusItem.STATUS_QUEUED;
            case "completed":return PlayBonusItem.STATUS_COMPLETED;
            case "cancelled":
            default:         return PlayBonusItem.STATUS_CANCELLED;
        }
    }
}
