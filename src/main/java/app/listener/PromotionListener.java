package app.listener;

/**
 * Optional interface of the activity that hosts PromotionsFragment. The fragment probes its
 * context for it and carries on without it.
 */
public interface PromotionListener {
}
