// Replaces the remote configuration SDK (not served here): how Init reports its outcome.
package com.growthyourapp.sdk;

public interface IResponseResult {
    void onSuccess();

    void onFailure();
}
