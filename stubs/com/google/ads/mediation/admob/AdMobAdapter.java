// Stands in for the ads SDK's AdMob mediation adapter; its class name keys the network extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
