package unnamed;

/**
 * An entry of AppUtils.cachedItems and pendingItems.
 */
public class ListItem {
}
