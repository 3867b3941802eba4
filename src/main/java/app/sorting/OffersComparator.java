package app.sorting;

import com.rendanix.games.model.OffersResponseData;

import java.util.Comparator;

/**
 * Orders cached deposit offers; key 3 sorts by expiry time, any other key by promo id. Both
 * ascending (DepositOffersCallback reverses the list for newest first).
 */
public final class OffersComparator implements Comparator<Object> {
    public final int key;

    public OffersComparator(int key) {
        this.key = key;
    }

    @Override
    public int compare(Object a, Object b) {
        OffersResponseData first = (OffersResponseData) a;
        OffersResponseData second = (OffersResponseData) b;
        if (key == 3) {
            return Long.compare(first.getmExpireOn(), second.getmExpireOn());
        }
        return Integer.compare(first.getmPromoId(), second.getmPromoId());
    }
}
