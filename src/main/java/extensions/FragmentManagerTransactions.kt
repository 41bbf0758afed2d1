@file:JvmName("FragmentManagerTransactionsKt")

package extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** Begins a transaction, lets [func] fill it and commits what it returns (FragmentManagerExtensions). */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    FragmentManagerExtensions.inTransaction(this) { it.func() }
}
