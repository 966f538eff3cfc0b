/*
 * Supplies an options item of type MORE, labelled app_options_more and made by the model's item
 * factory.
 */
package app.core;

import dralalio.launcher.R;

import kotlin.jvm.functions.Function0;

/** Builds the options sheet's "More" row. */
public final class RequestCallback implements Function0<Object> {
    public final AppOptionsModel model;

    public RequestCallback(int kind, AppOptionsModel model) {
        this.model = model;
    }

    @Override
    public Object invoke() {
        // Nothing is cached, so every invoke builds a fresh item.
        return ItemFactory.create(model.itemFactory, OptionType.MORE, 0, R.string.app_options_more, null, 0, null, 0, 504);
    }
}
