/*
 * Wraps the list of clients chosen in a filter so it can be compared by value and passed through a
 * Parcel. writeToParcel writes the list size, then each client's own parcel form. The creator
 * reverses this by reading the count and then that many clients via Client.CREATOR.
 */
package app.filter2;

import clients.Client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClientsFilterParam implements Parcelable {

    public static final Creator<ClientsFilterParam> CREATOR = new ClientsFilterParamCreator();

    private final List<Client> clients;

    public ClientsFilterParam(List<Client> clients) {
        Intrinsics.checkNotNullParameter(clients, "clients");
        this.clients = clients;
    }

    /**
     * Builds a new wrapper around the given list, leaving this instance unchanged.
     */
    public final ClientsFilterParam copy(List<Client> list) {
        Intrinsics.checkNotNullParameter(list, "clients");
        return new ClientsFilterParam(list);
    }

    public final List<Client> getClients() {
        return this.clients;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientsFilterParam)) {
            return false;
        }
        // Equality and hashCode delegate to the list, so two params holding equal clients in the
        // same order are equal.
        return Intrinsics.areEqual(this.clients, ((ClientsFilterParam) obj).clients);
    }

    public int hashCode() {
        return this.clients.hashCode();
    }

    public String toString() {
        return "ClientsFilterParam(clients=" + this.clients + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<Client> list = this.clients;
        // The size prefix tells the creator how many clients follow; each client is written
        // inline, without a class name.
        parcel.writeInt(list.size());
        for (Client client : list) {
            client.writeToParcel(parcel, i);
        }
    }

    public static final class ClientsFilterParamCreator implements Creator<ClientsFilterParam> {
        public final ClientsFilterParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the size prefix first, then exactly that many clients; for example, a prefix
            // of 2 yields two createFromParcel calls.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Client.CREATOR.createFromParcel(parcel));
            }
            return new ClientsFilterParam(arrayList);
        }

        public final ClientsFilterParam[] newArray(int i) {
            return new ClientsFilterParam[i];
        }
    }
}
