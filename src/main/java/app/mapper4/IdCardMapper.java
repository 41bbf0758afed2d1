/*
 * Builds an IdCardInfo from an employee ID card, resolving the card's type id against a thesaurus
 * list supplied at construction. map first calls buildIdCard, which uses findIdCardType to turn
 * the id into an IdCardType, falling back to PASSPORT_RF, and then searches the same list again
 * for that type's value to get a display name. The remaining text fields default to empty strings.
 * Unlike the singleton mappers beside it, each instance carries state: the thesaurus list, read on
 * every map call.
 */
package app.mapper4;

import api.response.EmployeeIdCard;
import app.mapper.base.BaseMapper;
import app.model4.IdCardInfo;
import app.model4.IdCardTypeInfo;
import app.profile.IdCardType;
import app.thesaurus.ThesaurusModel;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class IdCardMapper extends BaseMapper<EmployeeIdCard, IdCardInfo> {
    /**
     * Held as given, not copied; the unchecked cast in the constructor lets it be read as a List
     * of ThesaurusModel.
     */
    private final List<ThesaurusModel> idCardThesaurus;

    public IdCardMapper(List<? extends ThesaurusModel> idCardThesaurus) {
        this.idCardThesaurus = (List<ThesaurusModel>) idCardThesaurus;
    }

    private final IdCardType findIdCardType(String id) {
        Object obj;
        IdCardType idCardType;
        // Linear search for the first entry whose id equals the given id; Objects.equals means a
        // null id matches an entry with a null id. The match's id then goes to
        // IdCardType.Companion.fromId, and both no match and a null from fromId give PASSPORT_RF.
        Iterator<ThesaurusModel> iterator = this.idCardThesaurus.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            } else {
                obj = iterator.next();
                if (Objects.equals(((ThesaurusModel) obj).getId(), id)) {
                    break;
                }
            }
        }
        ThesaurusModel thesaurusModel = (ThesaurusModel) obj;
        if (!(thesaurusModel == null || (idCardType = IdCardType.Companion.fromId(thesaurusModel.getId())) == null)) {
            return idCardType;
        }
        idCardType = IdCardType.PASSPORT_RF;
        return idCardType;
    }

    private final IdCardTypeInfo buildIdCard(String id) {
        IdCardType findIdCardType = findIdCardType(id);
        // Second pass over the list, this time matching entry ids against the resolved type's
        // value, so even the PASSPORT_RF fallback gets a name when the thesaurus holds that value;
        // with no match the name is "".
        Iterator<ThesaurusModel> it = this.idCardThesaurus.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(((ThesaurusModel) next).getId(), findIdCardType.getValue())) {
                found = next;
                break;
            }
        }
        ThesaurusModel thesaurusModel = (ThesaurusModel) found;
        String name = null;
        if (thesaurusModel != null) {
            name = thesaurusModel.getName();
        }
        if (name == null) {
            name = "";
        }
        return new IdCardTypeInfo(findIdCardType, name);
    }

    @Override
    public IdCardInfo map(EmployeeIdCard employeeIdCard) {
        IdCardTypeInfo buildIdCard = buildIdCard(employeeIdCard.getTypeId());
        String series = employeeIdCard.getSeries();
        String empty = "";
        if (series == null) {
            series = empty;
        }
        String number = employeeIdCard.getNumber();
        if (number == null) {
            number = empty;
        }
        String issuedBy = employeeIdCard.getIssuedBy();
        if (issuedBy == null) {
            issuedBy = empty;
        }
        String divisionCode = employeeIdCard.getDivisionCode();
        if (divisionCode == null) {
            divisionCode = empty;
        }
        String issueDate = employeeIdCard.getIssueDate();
        if (issueDate == null) {
            issueDate = empty;
        }
        String birthPlace = employeeIdCard.getBirthPlace();
        if (birthPlace == null) {
            birthPlace = empty;
        }
        // The constructor order differs from the read order: the issue date comes before issuedBy
        // and divisionCode.
        return new IdCardInfo(buildIdCard, empty, series, number, issueDate, issuedBy, divisionCode);
    }

    /** The same mapping for an ID card typed as the response interface (it is an EmployeeIdCard). */
    public final IdCardInfo map(api.response.EmployeeIdCardResponse from) {
        // The cast throws ClassCastException when the argument is not actually an EmployeeIdCard.
        return map((EmployeeIdCard) from);
    }
}
