// Stand-in for the Presage ad SDK, which no registry serves: what an ad request answers.
package io.presage.utils;

public interface IADHandler {
    void onAdClosed();

    void onAdFound();

    void onAdNotFound();
}
