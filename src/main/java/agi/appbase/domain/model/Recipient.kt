/*
 * Holds a recipient's name and address, rendered as {"name":"prefix:address"} for a send method.
 */
package agi.appbase.domain.model

class Recipient (var name : String = "", var address : String = "", var candidateForRemoval : Boolean = false)
{
    fun toString(sendMethodType: SendMethodType): String {

        return "{\"" + name + "\":\"" + sendMethodType.prefix + ":" + address + "\"}"
    }
}
