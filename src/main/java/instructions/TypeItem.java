package instructions;

import model.InstructionType;

/** The kinds of instructions that screens outside the help section open directly. */
public final class TypeItem {
    /** How to give employees access (opened from the client choice screen). */
    public static final InstructionType EMPLOYEES_ACCESS = new InstructionType("EMPLOYEES_ACCESS");

    private TypeItem() {
    }
}
