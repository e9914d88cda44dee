/*
 * Callbacks for CountDownTextView: start() as counting begins, end() when it finishes.
 */
package com.fentavo.basemodule.ui.view.countdown;

public interface ICountdownListener {
    void start();

    void end();
}
