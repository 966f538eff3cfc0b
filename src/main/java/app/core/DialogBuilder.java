/*
 * Collects a dialog's configuration in public fields that the host and controller read later:
 * title, message, an optional content layout, two buttons with texts, keys and listeners, dismiss
 * behaviour and list rows. Most setters are write-once. A second call only reports through
 * DebugLog.check and keeps the first value. The static helpers take an int mask in which each set
 * bit swaps an argument for its default. Composite helpers such as setToggleAction and
 * setInputDialog chain those setters.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;

import dralalio.launcher.R;

public final class DialogBuilder {
    public boolean allowBackKey;
    public boolean cancelable;
    public final Context context;
    public final DialogController controller;
    public CharSequence title;
    public CharSequence subtitle;
    public boolean inputEnabled;
    public boolean dialogShown;
    public DialogCallback dismissListener;
    public CharSequence message;
    public final DialogHost host;
    public String helpUrl;
    public String positiveKey;
    public boolean positiveDismisses;
    public CharSequence positiveText;
    public ActionHandler positiveListener;
    public String negativeKey;
    public boolean negativeDismisses;
    public CharSequence negativeText;
    public ActionHandler negativeListener;
    public boolean dismissOnTouchOutside;
    public boolean messageHtml;
    public boolean messageLinkify;
    public boolean negativeCancels;
    public boolean negativeVisible;
    /**
     * Zero means no content view; setContentView refuses a second layout once this is non-zero.
     */
    public int contentLayoutId;
    public DialogCallback contentCallback;
    public DialogCallback closeCallback;
    /**
     * Each entry is a two-element array, title first and text second, in the order of the addItem
     * calls.
     */
    public final ArrayList<CharSequence[]> items = new ArrayList<>();

    /**
     * Only the non-false defaults are set here. The write-once setters treat null text, a null
     * listener and a zero layout id as still unset.
     */
    public DialogBuilder(final DialogController controller, final Context context, final DialogHost host) {
        this.controller = controller;
        this.context = context;
        this.host = host;
        this.positiveKey = "button_positive";
        this.negativeKey = "button_negative";
        this.cancelable = true;
        this.positiveDismisses = true;
        this.negativeCancels = true;
        this.allowBackKey = true;
    }

    /**
     * The message is the text, a space, a "?" placeholder carrying the info icon, a narrow
     * no-break space and the learn-more label. Only the label is clickable, through a LinkSpan
     * that opens url.
     */
    public final void addLearnMoreLink(final CharSequence text, final String url) {
        final SpannableStringBuilder from = new SpannableStringBuilder();
        from.append(text);
        from.append(' ');
        final Context context = this.context;
        final Drawable icon = context.getDrawable(R.drawable.ic_unthemed_info);
        final IconSpan iconSpan = new IconSpan(icon, 1.2f, 3);
        final int startPos = from.length();
        final CharSequence prefix = context.getText(R.string.button_learn_more);
        from.append("?").append('\u202f').append(prefix);
        // The label starts past the "?" and the narrow space. For text "Hi", startPos is 3, the
        // "?" sits at 3, the space at 4 and the label starts at 5.
        final int textStart = startPos + 2;
        from.setSpan(new LinkSpan(1, new HelpLinkAction(17, context, url)), textStart, prefix.length() + textStart, 17);
        // the icon span is attached to the "?" placeholder character
        from.setSpan(iconSpan, startPos, startPos + 1, 17);
        // Mask 4 turns off linkify, and bit 2 stays clear, so messageHtml is true.
        setMessage(this, from, 4);
    }

    public void markDismissed() {
        this.controller.showing = false;
    }

    public static void markShown(final DialogBuilder builder) {
        builder.dialogShown = true;
    }

    /**
     * The negative slot is filled from the owner's button spec 4; the cast throws
     * ClassCastException if the owner is not a DialogBuilderProvider.
     */
    public final void applyNeutralButton(final DialogOwner dialogOwner, final boolean negativeDismisses) {
        this.dialogShown = true;
        final ButtonSpec buttonSpec = ((DialogBuilderProvider) dialogOwner).getButtonSpec(4, false);
        // Mask 56 sets bits 8, 0x10 and 0x20: negativeVisible is false, positiveDismisses resets
        // to true and positiveKey to "button_positive", while subtitle, negativeDismisses and the
        // listener are kept.
        setNegativeButton(this, buttonSpec.text, buttonSpec.subtitle, negativeDismisses, false, null, new ButtonActionHandler(buttonSpec, null, 2), 56);
    }

    // bit 2 of the mask selects the default value of negativeDismisses
    public static void applyNeutralButtonDefault(final DialogBuilder builder, final DialogOwner dialogOwner, final boolean negativeDismisses, final int mask) {
        // setToggleAction passes mask 4, which leaves bit 2 clear, so its value reaches
        // applyNeutralButton unchanged.
        builder.applyNeutralButton(dialogOwner, (mask & 2) != 0 ? false : negativeDismisses);
    }

    public final void setOnDialogClosedCallback(final DialogCallback dialogCallback) {
        if (this.closeCallback != null) {
            DebugLog.check("Another onDialogClosed callback was already registered");
            return;
        }
        this.closeCallback = dialogCallback;
    }

    public final void setDismissListener(final boolean cancelable, final boolean dismissOnTouchOutside, final DialogCallback dismissListener) {
        // The guard covers the whole call: once a listener is set, neither cancelable nor
        // dismissOnTouchOutside changes.
        if (this.dismissListener != null) {
            DebugLog.check("Check failed.");
            return;
        }
        this.dismissListener = dismissListener;
        this.cancelable = cancelable;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public static void setDismissCallback(final DialogBuilder builder, final DialogCallback dismissListener) {
        builder.setDismissListener(true, true, dismissListener);
    }

    /**
     * Mask 4 selects "button_negative" as negativeKey; negativeCancels stays true and the handler,
     * which may be null, is kept.
     */
    public final void setCancelButton(final ActionHandler actionHandler) {
        setPositiveButton(this, this.context.getText(R.string.button_cancel), true, actionHandler, 4);
    }

    public static void setDefaultCancelButton(final DialogBuilder builder) {
        builder.setCancelButton(null);
    }

    public final void setContentView(final int contentLayoutId, final DialogCallback contentCallback) {
        // Passing 0 as the layout leaves the slot open for a later call.
        if (this.contentLayoutId != 0) {
            DebugLog.check("Dialog cannot have two content views");
            return;
        }
        this.contentLayoutId = contentLayoutId;
        this.contentCallback = contentCallback;
    }

    public final void setTitle(final CharSequence title) {
        if (this.title != null) {
            DebugLog.check("You already set the title; it cannot be set twice.");
            return;
        }
        this.title = title;
    }

    // each set bit of the mask replaces the matching argument with its default
    public static void setMessage(final DialogBuilder builder, final CharSequence message, final int mask) {
        boolean linkify = true;
        // Both flags default to true: bit 2 clears messageHtml and bit 4 clears messageLinkify.
        final boolean html = (mask & 2) == 0;
        if ((mask & 4) != 0) {
            linkify = false;
        }
        if (builder.message != null) {
            DebugLog.check("You already set the message; it cannot be set twice.");
            return;
        }
        builder.message = message;
        builder.messageHtml = html;
        builder.messageLinkify = linkify;
    }

    // each set bit of the mask replaces the matching argument with its default
    public static void setNegativeButton(final DialogBuilder builder, final CharSequence negativeText, CharSequence subtitle, boolean negativeDismisses, boolean positiveDismisses, String positiveKey, ActionHandler negativeListener, final int mask) {
        // Bit 2 drops the subtitle, 4 forces negativeDismisses false, 0x10 forces
        // positiveDismisses true, 0x20 restores "button_positive" and 0x40 drops the listener. Bit
        // 8 has no argument; negativeVisible is true only while bit 8 is clear.
        if ((mask & 2) != 0) {
            subtitle = null;
        }
        boolean negativeVisible = false;
        if ((mask & 4) != 0) {
            negativeDismisses = false;
        }
        if ((mask & 8) == 0) {
            negativeVisible = true;
        }
        if ((mask & 0x10) != 0) {
            positiveDismisses = true;
        }
        if ((mask & 0x20) != 0) {
            positiveKey = "button_positive";
        }
        if ((mask & 0x40) != 0) {
            negativeListener = null;
        }
        // Every write follows this guard on negativeText, so a rejected call leaves positiveKey
        // and positiveDismisses untouched too.
        if (builder.negativeText != null) {
            DebugLog.check("Check failed.");
            return;
        }
        builder.negativeText = negativeText;
        builder.subtitle = subtitle;
        builder.negativeDismisses = negativeDismisses;
        builder.negativeVisible = negativeVisible;
        builder.positiveKey = positiveKey;
        builder.negativeListener = negativeListener;
        builder.positiveDismisses = positiveDismisses;
    }

    /**
     * With enabled true the buttons read keep-enabled and disable; with enabled false they read
     * enable and keep-disabled. The two listeners differ only in their last argument, 0 and 1.
     */
    public final void setEnableToggle(final boolean enabled, final DialogCallback dialogCallback, final ActionHandler actionHandler) {
        final DialogClickListener negativeListener = new DialogClickListener(enabled, actionHandler, dialogCallback, null, 0);
        final int textRes = enabled ? R.string.button_keep_enabled : R.string.button_enable;
        final Context context = this.context;
        // Mask 46 sets bits 2, 4, 8 and 0x20: no subtitle, negativeDismisses false,
        // negativeVisible false and the default key, while positiveDismisses stays true as passed.
        setNegativeButton(this, context.getText(textRes), null, false, true, null, negativeListener, 46);
        final DialogClickListener positiveListener = new DialogClickListener(enabled, actionHandler, dialogCallback, null, 1);
        setPositiveButton(this, context.getText(enabled ? R.string.button_disable : R.string.button_keep_disabled), false, positiveListener, 6);
    }

    // each set bit of the mask replaces the matching argument with its default
    public static void setPositiveButton(final DialogBuilder builder, final CharSequence positiveText, boolean negativeCancels, ActionHandler positiveListener, final int mask) {
        // With bit 4 clear, negativeKey becomes "button_do_not_ask_again" rather than
        // "button_negative".
        if ((mask & 2) != 0) {
            negativeCancels = true;
        }
        final String negativeKey = (mask & 4) != 0 ? "button_negative" : "button_do_not_ask_again";
        if ((mask & 8) != 0) {
            positiveListener = null;
        }
        if (builder.positiveText != null) {
            DebugLog.check("Check failed.");
            return;
        }
        builder.positiveText = positiveText;
        builder.negativeKey = negativeKey;
        builder.positiveListener = positiveListener;
        builder.negativeCancels = negativeCancels;
    }

    /**
     * Bit 8 makes negativeDismisses false and bit 0x10 drops the callback. With enabled settings
     * it delegates to setEnableToggle and negativeDismisses goes unused. Otherwise it uses the
     * neutral button plus a positive button whose listener is built with last argument 2.
     */
    public static void setToggleAction(final DialogBuilder builder, final SettingsOwner settingsOwner, final DialogOwner dialogOwner, final boolean enabled, final DialogCallback dialogCallback, final ActionHandler actionHandler, final int mask) {
        final boolean negativeDismisses = (mask & 8) == 0;
        DialogCallback callback;
        if ((mask & 0x10) != 0) {
            callback = null;
        }
        else {
            callback = dialogCallback;
        }
        builder.dialogShown = true;
        if (((SettingsProvider) settingsOwner).getSettings().enabled) {
            builder.setEnableToggle(enabled, callback, actionHandler);
            return;
        }
        applyNeutralButtonDefault(builder, dialogOwner, negativeDismisses, 4);
        final DialogClickListener listener = new DialogClickListener(enabled, actionHandler, callback, null, 2);
        final int textRes = enabled ? R.string.button_disable : R.string.button_keep_disabled;
        setPositiveButton(builder, builder.context.getText(textRes), false, listener, 6);
    }

    public static void setProgress(final DialogBuilder builder, final int value, final int mask) {
        // Bit 4 stops taps outside from dismissing. The call is ignored once any dismiss listener
        // exists.
        final boolean dismissOnTouchOutside = (mask & 4) == 0;
        builder.setDismissListener(true, dismissOnTouchOutside, new LoadingConfig(value, null, 11, false));
    }

    public static void showLoadingLocation(final DialogBuilder builder) {
        builder.showLocationLoadingView(new ProgressConfig(3, 4, null));
    }

    public static void enableInput(final DialogBuilder builder) {
        builder.inputEnabled = true;
    }

    // each set bit of the mask replaces the matching argument with its default
    public static void setInputDialog(final DialogBuilder builder, final CharSequence textValue, final String stringValue, final CharSequence secondTextValue, final int intValue, int inputType, final CharSequence buttonText, final InputOptions options, final ActionHandler onConfirm, final ActionHandler extraListener, final int mask) {
        final CharSequence textArg = (mask & 1) != 0 ? null : textValue;
        final String stringArg = (mask & 2) != 0 ? null : stringValue;
        final CharSequence secondTextArg = (mask & 4) != 0 ? null : secondTextValue;
        final int intArg = (mask & 0x10) != 0 ? 0 : intValue;
        if ((mask & 0x20) != 0) {
            inputType = 1;
        }
        final boolean flag = (mask & 0x40) == 0;
        final CharSequence buttonTextArg = (mask & 0x80) != 0 ? builder.context.getText(R.string.button_okay) : buttonText;
        final InputOptions optionsArg = (mask & 0x100) != 0 ? null : options;
        final ActionHandler extraListenerArg = (mask & 0x800) != 0 ? null : extraListener;
        // the low bits of the input type hold its class
        if ((inputType & 0xF) == 0) {
            DebugLog.fail("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT");
            return;
        }
        // These writes come before the positive-text guard, so a builder that already has positive
        // text keeps the input layout but gets no confirm button.
        builder.inputEnabled = true;
        builder.setContentView(R.layout.dialog_content_text_input, new InputParams(inputType, extraListenerArg, intArg, optionsArg, onConfirm, textArg, stringArg, secondTextArg, null, flag, "button_positive"));
        final InputCallback inputCallback = new InputCallback(onConfirm, null, 19);
        if (builder.positiveText != null) {
            DebugLog.check("Check failed.");
            return;
        }
        builder.positiveText = buttonTextArg;
        builder.negativeKey = "button_positive";
        builder.positiveListener = inputCallback;
        // Unlike setPositiveButton's default, the confirm button leaves negativeCancels false.
        builder.negativeCancels = false;
    }

    public static void setHelpUrl(final DialogBuilder builder, final String helpUrl) {
        // Writes to the controller, not to this builder's helpUrl field, and zeroes helpResId
        // alongside.
        final DialogControllerBase controller = builder.controller;
        controller.helpUrl = helpUrl;
        controller.helpResId = 0;
    }

    public final void showLocationLoadingView(final ActionHandler config) {
        // Goes through setContentView, so it is rejected if a content view is already set.
        this.setContentView(R.layout.dialog_content_loading_location, new LoadingLocationAction(14, config));
    }

    public static void cancel(final DialogBuilder builder) {
        setDefaultCancelButton(builder);
    }

    public static void setDialogCallback(final DialogBuilder builder, final DialogCallback dismissListener) {
        setDismissCallback(builder, dismissListener);
    }

    /** A row of the dialog's list: a title over its text. */
    public final void addItem(final Object id, final CharSequence title, final CharSequence text) {
        this.items.add(new CharSequence[]{title, text});
    }
}
