package app.deeplink;

/**
 * The graph's deep-link module, shared by the routers and factories that open links.
 */
public final class DeepLinkUtil {
}
