/*
 * Holds an ordered list of commands, each with an id, a name and a map of parameters, all as value
 * types. Equality and hashing descend from the body through the list into each Command and its
 * map, so two bodies are equal when their lists hold equal commands in the same order.
 */
package api.request;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionRequestBody {
   private final List<TransactionRequestBody.Command> commandList;

   public TransactionRequestBody(List<TransactionRequestBody.Command> commandList) {
      Intrinsics.checkNotNullParameter(commandList, "commandList");
      this.commandList = commandList;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof TransactionRequestBody)) {
            return false;
         }

         TransactionRequestBody body = (TransactionRequestBody)other;
         if(!Intrinsics.areEqual(this.commandList, body.commandList)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.commandList.hashCode();
   }

   @Override
   public String toString() {
      return "TransactionRequestBody(commandList=" + this.commandList + ')';
   }

   /**
    * One command. Its params values are untyped Object, so a command's equality depends on those
    * values' own equals.
    */
   public static final class Command {
      private final String id;
      private final String commandName;
      private final Map<String, Object> params;

      public Command(String id, String commandName, Map<String, ?> params) {
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(commandName, "commandName");
         Intrinsics.checkNotNullParameter(params, "params");
         this.id = id;
         this.commandName = commandName;
         // The cast widens Map<String, ?> to Map<String, Object>; the caller's map itself is
         // stored.
         this.params = (Map)params;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof TransactionRequestBody.Command)) {
               return false;
            } else {
               TransactionRequestBody.Command command = (TransactionRequestBody.Command)other;
               if(!Intrinsics.areEqual(this.id, command.id)) {
                  return false;
               } else if(!Intrinsics.areEqual(this.commandName, command.commandName)) {
                  return false;
               } else {
                  // Map equality ignores entry order: the same keys must map to equal values.
                  return Intrinsics.areEqual(this.params, command.params);
               }
            }
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // For id hash i, name hash n and map hash m this is (i*31 + n)*31 + m. Map.hashCode is
         // the sum of its entry hashes, so insertion order does not matter.
         return (this.id.hashCode() * 31 + this.commandName.hashCode()) * 31 + this.params.hashCode();
      }

      @Override
      public String toString() {
         String id = this.id;
         String commandName = this.commandName;
         Map params = this.params;
         return "Command(id=" + id + ", commandName=" + commandName + ", params=" + params + ')';
      }
   }
}
