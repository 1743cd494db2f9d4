package app.web;

/**
 * Receiver of main-page load errors of the page clients (Legacy/ModernWebViewClient).
 */
public interface WebErrorHandler {
}
