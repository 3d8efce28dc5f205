package com.valvinor.project.xkeam.adapter;

/**
 * Adapter slot of the event detail page (NewFragmentEventDetail), which shows the event's page in
 * its own WebView and keeps only a field of this type.
 */
public class WebViewAdapter {
}
