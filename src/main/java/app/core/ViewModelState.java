package app.core;

import androidx.lifecycle.ViewModel;

/** The theme editor's view model. */
public final class ViewModelState extends ViewModel {
    public final TorchState wallpaperState = new TorchState(IdleState.READY);
}
