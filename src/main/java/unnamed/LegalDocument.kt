package unnamed

/** A legal document (terms, privacy): id, title, version, summary and its sections. */
data class LegalDocument(
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField val version: String?,
    @JvmField val summary: String,
    @JvmField val sections: List<LegalSection>,
)
