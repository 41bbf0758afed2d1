/*
 * show lays the rows out in a full-width column. Each row is a body1 text, made by InstructionRow,
 * that runs the caller's callback with its kind. Only the employees access row is listed.
 */
package helpscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrinia.mobile.R
import instructions.TypeItem
import model.InstructionType

// The help screen's list of instructions: one row per instruction kind; a tap opens that kind.
object InstructionButton {
    @JvmStatic
    @Composable
    fun show(onClick: (InstructionType) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The row's own callback takes no argument; this lambda supplies the kind for onClick.
            InstructionRow(stringResource(R.string.help_instruction_employees_access)) { onClick(TypeItem.EMPLOYEES_ACCESS) }
        }
    }

    @Composable
    private fun InstructionRow(title: String, onClick: () -> Unit) {
        // clickable comes before padding in the chain, so the tap area includes the 16 dp and 12
        // dp padding around the text.
        Text(
            text = title,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
