package listadapter

/** The list adapter built from adapter delegates (adapters.CardPagerAdapter). */
typealias CardPagerAdapter = adapters.CardPagerAdapter
