package component;

import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment;
import model.InstructionType;

/**
 * Subcomponent of the help instructions page ({@link InstructionsFragment}). Its builder takes the
 * screen's arguments.
 */
public interface InstructionsComponent {
    void inject(InstructionsFragment fragment);

    interface Builder {
        Builder type(InstructionType type);
        InstructionsComponent build();
    }
}
