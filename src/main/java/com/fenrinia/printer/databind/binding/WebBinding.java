package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class WebBinding extends BaseObservable {

    @Bindable
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
        notifyPropertyChanged(BR.hasUrl);
    }

    /**
     * Text typed into the address field. url is not notified, so the field is not set back
     * while it is being edited.
     */
    public void urlChange(CharSequence s) {
        this.url = s == null ? null : s.toString();
        notifyPropertyChanged(BR.hasUrl);
    }

    @Bindable
    public boolean isHasUrl() {
        return url != null && !url.equals("");
    }

    @Bindable
    public boolean isCrop() {
        return crop;
    }
    public void setCrop(boolean crop) {
        this.crop = crop;
        notifyPropertyChanged(BR.crop);
    }

    @Bindable
    public boolean isProgress() {
        return progress;
    }
    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public boolean isFill() {
        return fill;
    }
    public void setFill(boolean fill) {
        this.fill = fill;
        notifyPropertyChanged(BR.fill);
    }

    /**
     * Width in pixels of the web view and the crop view.
     */
    @Bindable
    public int getWide() {
        return wide;
    }
    public void setWide(int wide) {
        this.wide = wide;
        notifyPropertyChanged(BR.wide);
    }

    private String url;
    private boolean crop, progress, fill;
    private int wide;
}
