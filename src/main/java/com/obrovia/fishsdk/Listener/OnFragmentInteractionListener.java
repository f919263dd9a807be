package com.obrovia.fishsdk.Listener;

/**
 * What the SDK's fragments ask of the activity hosting them.
 */
public interface OnFragmentInteractionListener {
    void fragmentPopStackOfAll();

    void submitFragmentInfo(String que, int toWho);

    void removeFragment();
}
