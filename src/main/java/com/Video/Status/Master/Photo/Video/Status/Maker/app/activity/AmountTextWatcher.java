/*
 * Keeps the waveform selection in step with typed times: after each edit, the focused start or end
 * field is read as seconds, turned into waveform pixels, stored as startPos or endPos, and the
 * display is redrawn.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {

    final MusixActivity_ host;

    AmountTextWatcher(MusixActivity_ host_) {host = host_;}


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (host.startEditText.hasFocus()) {
            try {
                // Text that does not parse, such as an empty field or a lone dot, throws before
                // startPos changes, so the old position stays.
                host.startPos = host.waveform.secondsToPixels(Double.parseDouble(host.startEditText.getText().toString()));
                host.updateDisplay();
            } catch (NumberFormatException ignored) {}
        }
        if (host.endEditText.hasFocus()) {
            try {
                host.endPos = host.waveform.secondsToPixels(Double.parseDouble(host.endEditText.getText().toString()));
                host.updateDisplay();
            } catch (NumberFormatException ignored) {}
        }
    }


}
