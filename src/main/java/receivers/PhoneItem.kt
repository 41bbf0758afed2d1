package receivers

/** The letter recipient under the name the letter form uses: phone.PhoneItem (= letteritems.LetterAccountItem). */
typealias PhoneItem = phone.PhoneItem
