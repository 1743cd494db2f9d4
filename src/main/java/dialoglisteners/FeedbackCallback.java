package dialoglisteners;

/**
 * Callback the feedback list adapter holds; its click listeners cast it to the listener they need.
 */
public interface FeedbackCallback {
}
