package app.web;

/**
 * Receiver of the page's JS prompts (CustomWebChromeClient); the web screens are one.
 */
public interface JsPromptHandler {
}
