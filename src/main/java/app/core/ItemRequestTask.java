/*
 * Routes a tapped option row to one of four Factory actions. The action is chosen when run()
 * executes and is then applied to the whole request.
 */
package app.core;

/** Hands a request to its action: toggles, the settings row, the usage breaker row, or the item's own action. */
public final class ItemRequestTask implements Runnable {
    public final ItemRequest request;
    public final Factory sheetAction;
    public final Factory itemAction;
    public final Factory toggleAction;
    public final Factory enableAction;

    public ItemRequestTask(ItemRequest request, Factory sheetAction, Factory itemAction, Factory toggleAction, Factory enableAction) {
        this.request = request;
        this.sheetAction = sheetAction;
        this.itemAction = itemAction;
        this.toggleAction = toggleAction;
        this.enableAction = enableAction;
    }

    @Override
    public void run() {
        OptionType type = request.option.type;
        // The instanceof check comes first, so a ToggleOption whose type is LAUNCHER_SETTINGS
        // still goes to toggleAction, and any type not matched falls to itemAction.
        Factory action = request.option instanceof ToggleOption ? toggleAction
                : type == OptionType.LAUNCHER_SETTINGS ? sheetAction
                : type == OptionType.ADD_TO_USAGE_BREAKER ? enableAction : itemAction;
        action.apply(request);
    }
}
