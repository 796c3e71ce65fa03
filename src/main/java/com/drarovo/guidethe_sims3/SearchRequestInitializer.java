/*
 * An HttpRequestInitializer that holds the VideoSearcher it was made for; initialize adds nothing,
 * so each request goes out as its factory built it.
 */
package com.drarovo.guidethe_sims3;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

class SearchRequestInitializer implements HttpRequestInitializer {
final VideoSearcher searcher;

    SearchRequestInitializer(VideoSearcher searcher){
        this.searcher = searcher;
    }

    /**
     * Leaves each request unchanged.
     */
    @Override
    public void initialize(HttpRequest request) {
    }
}
