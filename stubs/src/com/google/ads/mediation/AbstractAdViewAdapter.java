// Stand-in for the Google Mobile Ads SDK's mediation base com.google.ads.mediation.AbstractAdViewAdapter
// (SDK not served); the app only keeps a reference to one.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
