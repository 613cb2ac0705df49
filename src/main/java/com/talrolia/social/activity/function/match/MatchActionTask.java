/*
 * Runnable that calls one of four static MatchActivity methods on the stored activity, chosen by
 * the action code given at construction.
 */
package com.talrolia.social.activity.function.match;

public final class MatchActionTask implements java.lang.Runnable {
    public final int action;
    public final com.talrolia.social.activity.function.match.MatchActivity activity;

    public MatchActionTask(com.talrolia.social.activity.function.match.MatchActivity matchActivity, int i) {
        super();
        int action = i;
        com.talrolia.social.activity.function.match.MatchActivity activity = matchActivity;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 map to their own methods. Any other value, negatives included, runs
        // setTimeTask$lambda18; for example, action 3 and action 7 both reach it.
        switch (action) {
            case 0:
                com.talrolia.social.activity.function.match.MatchActivity.initAll$lambda6(activity);
                return;
            case 1:
                com.talrolia.social.activity.function.match.MatchActivity.initAll$lambda13(activity);
                return;
            case 2:
                com.talrolia.social.activity.function.match.MatchActivity.setGameHeader$lambda17(activity);
                return;
            default:
                com.talrolia.social.activity.function.match.MatchActivity.setTimeTask$lambda18(activity);
                return;
        }
    }
}
