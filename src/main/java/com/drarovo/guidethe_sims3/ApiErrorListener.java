package com.drarovo.guidethe_sims3;

class ApiErrorListener implements com.google.a.a.b.t {
final VideoSearcher searcher;

    ApiErrorListener(VideoSearcher searcher){
        this.searcher = searcher;
    }

    /**
     * Leaves each request unchanged.
     */
    @Override
    public void a(com.google.a.a.b.r request) {
    }
}
