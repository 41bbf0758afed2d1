/*
 * Loads an account statement for a date period and returns one statement item per day. searchItems
 * sends an AccountStatementRequest with the period's start and end dates, toReportPair turns the
 * response into a ReportInfo plus mapped items, and fillMissingDays walks the period day by day.
 * Where the response has no item for a day, it inserts a zero-amount entry that carries the
 * running balance.
 */
package app.documents5;

import api.request.AccountStatementRequest;

import api.response.OverturnBalance;

import app.di5.AccountStatementDataRepository;

import app.service.SearchService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.mapper4.ReportInfoMapper;
import app.mapper4.StatementItemMapper;

import app.model4.StatementItem;
import app.model4.ReportInfo;

import dates.DatePeriod;

import app.util.DateUtils;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AccountStatementRepository implements SearchService {
    private final AccountStatementDataRepository reportRepository;

    public AccountStatementRepository(AccountStatementDataRepository reportRepository) {
        this.reportRepository = reportRepository;
    }

    @Override
    public Single<List<StatementItem>> searchItems(String accountId, String fallbackName, DatePeriod datePeriod) {
        Single source = (Single) this.reportRepository.getApi().execute(new AccountStatementRequest(accountId, datePeriod.getStartDate(), datePeriod.getEndDate()));
        Single source1 = source.map(response -> toReportPair(fallbackName, (OverturnBalance) response));
        Single result = source1.map(value -> {
            Pair pair = (Pair) value;
            ReportInfo reportInfo = (ReportInfo) pair.component1();
            // The report info only seeds the balance and name used for days before the first real
            // item.
            return fillMissingDays((List<StatementItem>) pair.component2(), datePeriod, reportInfo);
        });
        return result;
    }

    // Adds an empty entry carrying the last known balance for every day of the period without data
    private final List<StatementItem> fillMissingDays(List<StatementItem> items, DatePeriod datePeriod, ReportInfo reportInfo) {
        Date endDate = datePeriod.getEndDate();
        // With either bound missing, the items come back unchanged and no filler entries are
        // added.
        if (datePeriod.getStartDate() == null || endDate == null) {
            return items;
        }
        Date startDate = datePeriod.getStartDate();
        if (startDate == null) {
            throw new IllegalStateException("Не передано дата начала периода");
        }
        ArrayList<StatementItem> filledItems = new ArrayList<>();
        Date currentDate = datePeriod.getStartDate();
        BigDecimal zero = BigDecimal.ZERO;
        // The header balance arrives as text; text that does not parse starts the running balance
        // at zero.
        BigDecimal balance = StringsKt.toBigDecimalOrNull(reportInfo.getBalance());
        if (balance == null) {
            balance = zero;
        }
        String reportName = reportInfo.getReportName();
        // Seed entry: it is never added to the result itself and is only read when the first days
        // of the period have no item.
        StatementItem lastItem = new StatementItem(currentDate, zero, zero, balance, reportName);
        // The bounds are inclusive and the step is one day. Example: a period from the 1st to the
        // 3rd with an item only on the 2nd yields a filler on the 1st with the header balance, the
        // item on the 2nd, and a filler on the 3rd with that item's balance.
        for (Date date = startDate; date.getTime() <= endDate.getTime(); date = DateUtils.addDays(date, 1)) {
            Object found = null;
            Iterator<StatementItem> it = items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                // Dates must match to the millisecond. When several items share one date only the
                // first is kept, and items that fall on no stepped date are dropped.
                if (Objects.equals(((StatementItem) candidate).getDate(), date)) {
                    found = candidate;
                    break;
                }
            }
            StatementItem item = (StatementItem) found;
            if (item != null) {
                filledItems.add(item);
                lastItem = item;
            } else {
                BigDecimal zeroAmount = BigDecimal.ZERO;
                BigDecimal finalBalance = lastItem.getBalance();
                String lastReportName = lastItem.getReportName();
                // Fillers carry zero amounts plus the balance and report name of the latest real
                // item, or of the seed if there is none yet.
                filledItems.add(new StatementItem(date, zeroAmount, zeroAmount, finalBalance, lastReportName));
            }
        }
        return filledItems;
    }

    // The name of the first statement item, when present, replaces the passed one
    private static Pair toReportPair(String fallbackName, OverturnBalance response) {
        String name = fallbackName;
        // An empty item list, or a null name on the first item, keeps fallbackName.
        OverturnBalance.Item firstItem = (OverturnBalance.Item) CollectionsKt.firstOrNull(response.getItems());
        if (firstItem != null) {
            String itemName = firstItem.getName();
            if (itemName != null) {
                name = itemName;
            }
        }
        ReportInfo reportInfo = new ReportInfoMapper(name).map(response.getHeader());
        Iterable<OverturnBalance.Item> responseItems = (Iterable<OverturnBalance.Item>) response.getItems();
        StatementItemMapper itemMapper = StatementItemMapper.INSTANCE;
        List<StatementItem> statementItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responseItems, 10));
        for (OverturnBalance.Item responseItem : responseItems) {
            statementItems.add(itemMapper.map(responseItem));
        }
        return TuplesKt.to(reportInfo, statementItems);
    }
}
