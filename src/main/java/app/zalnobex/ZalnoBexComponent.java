/*
 * Injection component for ZalnoBexActivity. Its builder takes EmployeeFilterParams through both
 * module and filter before build() returns the component.
 */
package app.zalnobex;

import com.melrinia.mobile.presentation.feature.filter.category.employee.ZalnoBexActivity;

import filterparams.EmployeeFilterParams;

public interface ZalnoBexComponent {
    void inject(ZalnoBexActivity activity);

    public static interface ZalnoBexComponentBuilder {
        ZalnoBexComponentBuilder module(EmployeeFilterParams params);
        ZalnoBexComponent build();
        ZalnoBexComponentBuilder filter(EmployeeFilterParams filter);
    }
}
