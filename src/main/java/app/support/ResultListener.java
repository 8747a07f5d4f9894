/*
 * Callback with a single method that receives a ResultData value.
 */
package app.support;

import app.model.ResultData;

public interface ResultListener {
    void onResult(ResultData value);
}
