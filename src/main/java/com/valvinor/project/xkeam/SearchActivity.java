package com.valvinor.project.xkeam;

/**
 * Sound search opened by AppNavigation.searchAudio: the same screen as SearchSoundActivity.
 */
public class SearchActivity extends SearchSoundActivity {
}
