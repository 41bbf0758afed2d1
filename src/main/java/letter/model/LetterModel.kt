package letter.model

/** The letter row the row composable draws: lettersmodel.LetterModel (one class for both names). */
typealias LetterModel = lettersmodel.LetterModel
