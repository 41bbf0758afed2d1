@file:JvmName("BankContactScreen")

package screen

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
import com.melrinia.mobile.presentation.feature.bank_contact.BankContactState

// The bank's contacts: a phone row (a tap calls) and an e-mail row (a tap writes); a row whose
// value is not known yet is left out.
@Composable
fun Content(
    state: BankContactState,
    onEmailClick: (String) -> Unit,
    onCallClick: (String) -> Unit,
) {
    val contact = state.bankContact
    Column(modifier = Modifier.fillMaxWidth()) {
        val phone: String? = contact?.phone
        if (!phone.isNullOrEmpty()) {
            ContactRow(stringResource(R.string.bank_contact_phone), phone) { onCallClick(phone) }
        }
        val email: String? = contact?.email
        if (!email.isNullOrEmpty()) {
            ContactRow(stringResource(R.string.bank_contact_email), email) { onEmailClick(email) }
        }
    }
}

@Composable
private fun ContactRow(label: String, value: String, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = label, style = MaterialTheme.typography.caption)
        Text(text = value, style = MaterialTheme.typography.body1)
    }
}
