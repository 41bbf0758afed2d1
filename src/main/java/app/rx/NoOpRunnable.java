package app.rx;

import yt.Action;

public final class NoOpRunnable implements Action {
    @Override
    public void run() {

    }
}
