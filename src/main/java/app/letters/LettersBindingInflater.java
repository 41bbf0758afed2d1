/*
 * Singleton function that turns a LayoutInflater into the letters list view binding.
 * LettersListFragment passes INSTANCE to its BindingFragment constructor.
 */
package app.letters;

import binding.FragmentLettersListBinding;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class LettersBindingInflater implements Function1<LayoutInflater, FragmentLettersListBinding> {
	public static final LettersBindingInflater INSTANCE = new LettersBindingInflater();

	LettersBindingInflater() {
	}

	@Override
	public final FragmentLettersListBinding invoke(LayoutInflater p0) {
		// A null inflater fails here, before FragmentLettersListBinding.inflate runs.
		Intrinsics.checkNotNullParameter(p0, "p0");
		return FragmentLettersListBinding.inflate(p0);
	}
}
