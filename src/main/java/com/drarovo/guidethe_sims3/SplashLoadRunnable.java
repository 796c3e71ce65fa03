/*
 * Calls prepareDatabase on the splash activity's loader, on whatever thread runs this runnable.
 */
package com.drarovo.guidethe_sims3;

class SplashLoadRunnable implements Runnable {
    final SplashAct splashActivity;
    SplashLoadRunnable(SplashAct splashActivity){
        this.splashActivity = splashActivity;
    }
    @Override
    public void run() {
        splashActivity.loader.prepareDatabase();
    }
}
