package unnamed;

/**
 * EventBus message asking the current page to show an ad (BaseActivity.showAd).
 */
public class ShowAdEvent {
}
