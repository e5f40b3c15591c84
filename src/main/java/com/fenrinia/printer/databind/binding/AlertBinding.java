package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;

/**
 * Texts of the alert dialog. They are fixed when the dialog is built; a null button text hides
 * that button.
 */
public class AlertBinding extends BaseObservable {

    public AlertBinding(String head, String cont, String yes, String no, String canc) {
        this.head = head;
        this.cont = cont;
        this.yes = yes;
        this.no = no;
        this.canc = canc;
    }

    public String getHead() {
        return head;
    }

    public String getCont() {
        return cont;
    }

    public String getYes() {
        return yes;
    }

    public String getNo() {
        return no;
    }

    public String getCanc() {
        return canc;
    }

    private final String head, cont, yes, no, canc;
}
