package com.share.utils.emoji

/**
 * The emoji sets of the emoji keyboard, one per category tab.
 */
object EmojiData {

    enum class Category { SMILEYS, GESTURES, HEARTS, ANIMALS, FOOD, TRAVEL }

    fun getAllCategories(): List<EmojiCategory> = listOf(
        EmojiCategory(Category.SMILEYS, "😀", listOf(
            "😀", "😃", "😄", "😁", "😆", "😅", "😂", "🤣", "😊", "😇", "🙂", "🙃", "😉", "😌", "😍", "🥰",
            "😘", "😋", "😛", "😜", "🤪", "😎", "🤩", "🥳", "😏", "😒", "😔", "😢", "😭", "😤", "😡", "😱",
            "😳", "🤔", "🤗", "🤭", "😴", "😷", "🤒", "🤯"
        )),
        EmojiCategory(Category.GESTURES, "👍", listOf(
            "👍", "👎", "👌", "✌️", "🤞", "🤟", "🤘", "👏", "🙌", "👐", "🤝", "🙏", "💪", "👋", "🤙", "👈",
            "👉", "👆", "👇", "✋"
        )),
        EmojiCategory(Category.HEARTS, "❤️", listOf(
            "❤️", "🧡", "💛", "💚", "💙", "💜", "🖤", "🤍", "💔", "💕", "💞", "💓", "💗", "💖", "💘", "💝"
        )),
        EmojiCategory(Category.ANIMALS, "🐶", listOf(
            "🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐔",
            "🐧", "🐦", "🦋", "🐢"
        )),
        EmojiCategory(Category.FOOD, "🍔", listOf(
            "🍎", "🍊", "🍋", "🍌", "🍉", "🍇", "🍓", "🍒", "🍍", "🥭", "🍔", "🍟", "🍕", "🌭", "🍜", "🍣",
            "🍰", "🎂", "☕", "🍺"
        )),
        EmojiCategory(Category.TRAVEL, "✈️", listOf(
            "✈️", "🚗", "🚕", "🚌", "🚆", "🚢", "🏖️", "🏝️", "🏔️", "🏕️", "🏙️", "🌅", "🌍", "🗺️", "🧳", "🎉"
        ))
    )
}
