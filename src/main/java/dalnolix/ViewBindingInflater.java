package dalnolix;

import app.binding.DocumentBindingBase;

import android.view.LayoutInflater;

import ju.l_2;

import ku.m_2;
import ku.p_2;

/**
 * Stateless singleton handed to BindingFragment. invoke builds the binding from a LayoutInflater
 * alone, with no parent.
 */
final class ViewBindingInflater extends m_2 implements l_2<LayoutInflater, DocumentBindingBase> {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, DocumentBindingBase.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCashRequsetViewBinding;", 0);
    }

    @Override
    public final DocumentBindingBase invoke(LayoutInflater p0) {
        p_2.f(p0, "p0");
        // Calls DocumentBindingBase.inflate directly, whatever the descriptor string above names.
        return DocumentBindingBase.inflate(p0);
    }
}
