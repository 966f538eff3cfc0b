package app.core;

import androidx.fragment.app.Fragment;

/** The fragment a fragment-transaction operation acts on. */
public class Vhymn5Id6GShxxuMxjpKxOa extends Fragment {
}
